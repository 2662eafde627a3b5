/*
 * Holds typed references to a tile grid: a background image, a primary and a secondary tile, and
 * seven more tiles. All of them are ConstraintLayout except the background, which is an ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TileGridBinding extends ViewDataBinding {
  public final ImageView backgroundView;

  public final ConstraintLayout primaryTile;

  public final ConstraintLayout secondaryTile;

  public final ConstraintLayout tileOne;

  public final ConstraintLayout tileTwo;

  public final ConstraintLayout tileThree;

  public final ConstraintLayout tileFour;

  public final ConstraintLayout tileFive;

  public final ConstraintLayout tileSix;

  public final ConstraintLayout tileSeven;

  /**
   * Arguments are matched by position. The image buttons sit between the tiles in the argument
   * list, so the tile arguments must stay in their places for primaryTile, secondaryTile and
   * tileOne to tileSeven to receive the right containers. Each field holds the argument of the
   * same name.
   */
  protected TileGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, ImageButton buttonOneView, ImageButton buttonTwoView,
      ImageButton buttonThreeView, ImageButton buttonFourView, ImageButton buttonFiveView,
      ImageButton buttonSixView, ConstraintLayout primaryTile, ImageButton buttonSevenView,
      ImageButton buttonEightView, ImageButton buttonNineView, ConstraintLayout secondaryTile,
      ConstraintLayout tileOne, ConstraintLayout tileTwo, ConstraintLayout tileThree,
      ConstraintLayout tileFour, ConstraintLayout tileFive, ConstraintLayout tileSix,
      ConstraintLayout tileSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.primaryTile = primaryTile;
    this.secondaryTile = secondaryTile;
    this.tileOne = tileOne;
    this.tileTwo = tileTwo;
    this.tileThree = tileThree;
    this.tileFour = tileFour;
    this.tileFive = tileFive;
    this.tileSix = tileSix;
    this.tileSeven = tileSeven;
  }
}
