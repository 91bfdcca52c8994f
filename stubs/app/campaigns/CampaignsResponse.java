package app.campaigns;

/** Stand-in for Firebase In-App Messaging's fetched campaigns. */
public class CampaignsResponse {
}
