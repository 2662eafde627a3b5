/*
 * Pairs an ExoPlayer Cue, built from the constructor's styling arguments, with a line index so
 * lines can be sorted. Ordering is by descending lineIndex: compareTo returns -1 when this index
 * is the larger one.
 */
package textlayout;

import android.text.Layout;

import com.google.android.exoplayer2.text.Cue;

final class AlignedTextLine
        implements Comparable<AlignedTextLine> {

    /**
     * The cue itself; Cue cannot be subclassed, so it is held rather than extended.
     */
    public final Cue cue;

    public final int lineIndex;

    public AlignedTextLine(final CharSequence text, final Layout.Alignment alignment, final float line,
                           final int lineType, final int lineAnchor, final float position, final int positionAnchor,
                           final float size, final boolean colorSet, final int color, final int lineIndex) {
        this.cue = new Cue(text,alignment,line,lineType,lineAnchor,position,positionAnchor,size,colorSet,color);
        this.lineIndex = lineIndex;
    }

    @Override
    public int compareTo(final AlignedTextLine other) {
        // Example: this at index 5 and other at 3 gives -1, so index 5 sorts before 3; equal
        // indices give 0.
        if (other.lineIndex < this.lineIndex) {
            return -1;
        } else if (other.lineIndex > this.lineIndex) {
            return 1;
        } else {
            return 0;
        }
    }
}
