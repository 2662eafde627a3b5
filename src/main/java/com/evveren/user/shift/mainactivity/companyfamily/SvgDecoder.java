package com.evveren.user.shift.mainactivity.companyfamily;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses a company's SVG logo as Glide downloads it. The logo keeps its own size: the header's
 * ImageView scales it (fitCenter), so the size Glide asks for is not used.
 */
public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Every stream is claimed, so a body that is not SVG is not passed on to another decoder;
        // it fails in decode instead.
        return true;
    }

    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        try {
            return new SimpleResource<>(SVG.getFromInputStream(source));
        } catch (SVGParseException e) {
            // As an IOException, a bad SVG becomes an ordinary failed load (onLoadFailed), with
            // the parse error kept as the cause.
            throw new IOException("Could not read the company's SVG logo", e);
        }
    }
}
