/*
 * Event subclass with no fields of its own, built with a fixed label string passed to the base
 * Event constructor.
 */
package com.bramevan.sharebonus.model.entity.Event;

import com.zt.baseapp.data.Event;

public class CardRefreshEvent extends Event {

  public CardRefreshEvent() {
    super("刷新");
  }
}
