/*
 * Marker interface with no members, implemented by DocumentsAPIRepository.
 */
package alnolia.client.minenex.com.campaign.data

interface TrackerCampaignData
