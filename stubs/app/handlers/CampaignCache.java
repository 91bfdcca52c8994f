package app.handlers;

import app.campaigns.CampaignsResponse;

/** Stand-in for Firebase In-App Messaging's campaign cache. */
public class CampaignCache {

    public CampaignsResponse cachedResponse;
}
