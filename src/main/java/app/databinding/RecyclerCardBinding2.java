/*
 * Holds typed references to a card layout with a nested recycler list: header, name, role, email,
 * date, time and body texts; avatar, status, share, thumbnail and arrow images; and several
 * container layouts. The constructor takes every view by position and keeps a subset in final
 * fields. No bind method is declared, so callers set the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding2 extends ViewDataBinding {
  public final ConstraintLayout topLayout;

  public final RecyclerView itemList;

  public final TextView headerText;

  public final ImageView avatarView;

  public final TextView nameText;

  public final TextView roleText;

  public final ConstraintLayout cardLayout;

  public final TextView emailText;

  public final ImageView statusIcon;

  public final ImageView shareIcon;

  public final ConstraintLayout actionLayout;

  public final TextView dateText;

  public final TextView timeText;

  public final ImageView thumbView;

  public final LinearLayout bodyLayout;

  public final TextView bodyText;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout extraLayout;

  public final ImageView arrowView;

  public final TextView moreText;

  /**
   * Arguments are matched by position. Many are TextView, ImageView or ConstraintLayout, so
   * passing them out of order still compiles but assigns fields to the wrong views.
   */
  protected RecyclerCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avTtv, TextView avTv, RecyclerView itemList, TextView drComTti,
      ImageView drLDTTvLine, TextView drTTv, TextView drTv, ConstraintLayout imgLayoutClOne,
      TextView imgTxtLayoutIvLine, TextView mrTTvLineMrDTTv, ImageView mrDTTvPlusMr, ImageView mrTTv,
      ConstraintLayout mrTv, ConstraintLayout mrdTTvMrTti, TextView mrDTTv, TextView nlDTTvMrDTTvLine,
      TextView nlDTTvRvDTTvPlusLine, ImageView nlDtTv, LinearLayout nlDTTvMrDTTvPlusLine,
      TextView nlDTTvMrTti, ConstraintLayout nsMrTv, LinearLayout nsMrTvLayoutCl,
      ConstraintLayout nlRvDTTvMrDTTvLayout, TextView nlTTv, ImageView sAvTv, TextView svAvTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = avTtv;
    // itemList is the only field whose argument has the same name; every other field is named
    // differently from the argument it holds.
    this.itemList = itemList;
    this.headerText = drComTti;
    this.avatarView = drLDTTvLine;
    this.nameText = drTTv;
    this.roleText = drTv;
    this.cardLayout = imgLayoutClOne;
    this.emailText = mrTTvLineMrDTTv;
    this.statusIcon = mrDTTvPlusMr;
    this.shareIcon = mrTTv;
    // actionLayout takes mrdTTvMrTti, not the mrTv argument just before it, and footerLayout takes
    // nsMrTv.
    this.actionLayout = mrdTTvMrTti;
    this.dateText = nlDTTvMrDTTvLine;
    this.timeText = nlDTTvRvDTTvPlusLine;
    this.thumbView = nlDtTv;
    this.bodyLayout = nlDTTvMrDTTvPlusLine;
    this.bodyText = nlDTTvMrTti;
    this.footerLayout = nsMrTv;
    this.extraLayout = nlRvDTTvMrDTTvLayout;
    // The final two fields come from the last two arguments: sAvTv for arrowView and svAvTv for
    // moreText.
    this.arrowView = sAvTv;
    this.moreText = svAvTv;
  }
}
