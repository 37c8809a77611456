package com.obvenor.bellerex.widget.labelfollow;

import com.obvenor.bellerex.data.model.Circle;

/**
 * Posted on the default EventBus after a label (circle) has been followed or unfollowed through a
 * LabelFollowButton. common tells the screen kind the button was bound with; circle is the bound
 * circle, null when the button was bound with something else (a LabelCard).
 */
public class LabelFollowEvent {

  private final String label;
  private final boolean followed;
  private final boolean common;
  private final Circle circle;

  public LabelFollowEvent(String label, boolean followed, boolean common, Circle circle) {
    this.label = label;
    this.followed = followed;
    this.common = common;
    this.circle = circle;
  }

  public String getLabel() {
    return label;
  }

  public boolean isFollowed() {
    return followed;
  }

  public boolean isCommon() {
    return common;
  }

  public Circle getCircle() {
    return circle;
  }

}
