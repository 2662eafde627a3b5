package app.card2;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;

import app.base.Logger;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;

import io.reactivex.disposables.Disposable;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Jsoup을 사용해서 미리 보기 이미지를 가져오고
 * 그 이미지를 특정 이미지뷰에 출력하는 클래스
 */
public class LinkPreviewLoader {
    Disposable disposable;
    /**
     * Kept as a field and starts empty; each fetch works on its own value, so a failed fetch
     * returns "" and showPreview hides the views.
     */
    String ogImageUrl = "";

    // 미리 보기 이미지를 불러오는 함수
    private String fetchOgImage(String url) {
        String ogImageUrl = "";
        try {
            // Selects only meta elements whose property starts with "og:", then looks for the
            // first one equal to "og:image".
            ArrayList ogTags = Jsoup.connect(url).get().select("meta[property^=og:]");

            if (ogTags.size() > 0) {
                for (int i = 0; i < ogTags.size(); i++) {
                    Node tag = (Element) ogTags.get(i);
                    if ("og:image".equals(tag.attr("property"))) {
                        // 불러온 이미지 URL을 ogImageUrl에 할당
                        // 때때로 불러온 이미지 URL의 "https://" 등이 누락되므로 해당 과정을 거침
                        ogImageUrl = tag.attr("content");
                        if (!ogImageUrl.contains("https://") && !ogImageUrl.contains("http://")) {
                            ogImageUrl = "https:" + ogImageUrl;
                        }
                        break;
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return ogImageUrl;
    }

    // 불러온 Jsoup 이미지를 이미지뷰에 출력하는 함수
    private void showPreview(ConstraintLayout location, ImageView view, Context context, String url) {
        Logger.log("ogImageUrl :: " + url);

        // 미리 보기 이미지가 존재할 경우
        if (!url.equals("")) {
            location.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);

            // 이미지 로딩 설정
            RequestOptions option = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(context)
                    .load(url)
                    .apply(option)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onResourceReady(
                                Drawable resource,
                                Object model,
                                Target<Drawable> target,
                                DataSource dataSource,
                                boolean isFirstResource
                        ) {

                            location.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);

                            // Returning false lets the image library go on to put the drawable
                            // into the target view.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                            location.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);

                            return false;
                        }

                    })
                    .into(view);
        }

        // 미리 보기 이미지가 존재하지 않을 경우
        else {
            location.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        // The subscription ends by itself once its single result has been delivered, so the
        // latest subscription held in disposable is left running here.
    }

    // 미리 보기 이미지를 로드하는 함수
    public void loadPreview(Context context, String url, ConstraintLayout location, ImageView view) {
        Logger.log("url :: " + url);
        // A null or empty url leaves the views untouched and creates no subscription.
        if (url != null && !url.equals("")) {
            // fetchOgImage does blocking network I/O, so it runs off the main thread and its
            // result is delivered back on another scheduler for the view updates.
            disposable = Observable.fromCallable(() -> fetchOgImage(url))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> showPreview(location, view, context, result),
                            error -> showPreview(location, view, context, ""));
        }
    }
}
