/*
 * Empty interface with no constants or methods; implementing it adds nothing.
 */
package com.obvenor.bellerex.jiguang.shortcutbadger.impl;

public interface IntentConstants {

}
