package alnolia.client.minenex.com.campaign.presentation.ui
