/*
 * Shared strings: the notification channel id and the two notification action names.
 */
package com.evvolin.constants;

public class EvvolinConstants {

    public static final String CHANNEL_ID_EVVOLIN = "Evvolin_tech_ChannelId";
    public static final String PLAY_ACTION = "com.evvolin.livemidroll.PLAY_ACTION";
    public static final String REMOVE_ACTION = "com.evvolin.livemidroll.REMOVE_ACTION";
}
