/*
 * Fixed string names for a notification channel and notification group.
 */
package ir.quavedor.azmoonsaz.Constant;

public class NotificationConstants {
    public final static String NOTIFICATION_CHANNEL = "NOTIFICATION";
    public final static String NOTIFICATION_GROUP = "ALARMS";
}
