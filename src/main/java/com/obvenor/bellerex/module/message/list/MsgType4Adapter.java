/*
 * Binds type 4 messages exactly as MsgType1Adapter does, without overrides.
 */
package com.obvenor.bellerex.module.message.list;

public class MsgType4Adapter extends MsgType1Adapter {
}
