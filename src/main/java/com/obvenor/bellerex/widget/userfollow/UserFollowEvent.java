package com.obvenor.bellerex.widget.userfollow;

/**
 * Posted on the default EventBus after a user has been followed or unfollowed.
 */
public class UserFollowEvent {

  private final String userId;
  private final boolean followed;

  public UserFollowEvent(String userId, boolean followed) {
    this.userId = userId;
    this.followed = followed;
  }

  public String getUserId() {
    return userId;
  }

  public boolean isFollowed() {
    return followed;
  }

}
