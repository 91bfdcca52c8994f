package app.campaigns;

/** Stand-in for Firebase In-App Messaging's impressions list. */
public class ImpressionList {
}
