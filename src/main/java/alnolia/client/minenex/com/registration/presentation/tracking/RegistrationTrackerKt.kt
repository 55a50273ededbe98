package alnolia.client.minenex.com.registration.presentation.tracking
