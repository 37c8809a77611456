/*
 * Concrete subclass adding nothing, so plain JMessage objects can be created.
 */
package com.obvenor.bellerex.jiguang.im;

public class JMessageImpl extends JMessage {
}
