/*
 * Listens for incoming SMS broadcasts and scans each message body for a five-digit code. The
 * messages are unpacked from the intent, and then each body is searched with the shared pattern.
 */
package com.obvenor.bellerex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {
    /**
     * Finds the first run of five digits anywhere in the text; in "1234567" it matches "12345",
     * since no word boundaries are required.
     */
    public static final Pattern PATTERN = Pattern.compile("(\\d{5})");

    @Override
    public void onReceive(Context context, Intent intent) {
        // This returns one SmsMessage per PDU in the intent, so a long SMS can arrive as several
        // parts.
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages != null) {
            for (SmsMessage message : messages) {
                String from = message.getOriginatingAddress();
                String body = message.getMessageBody();
                Matcher matcher = PATTERN.matcher(body);
                if (matcher.find()) {
                    String code = matcher.group(0);
                }
            }
        }
    }
}
