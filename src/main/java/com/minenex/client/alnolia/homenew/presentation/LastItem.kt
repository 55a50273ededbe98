package com.minenex.client.alnolia.homenew.presentation

// LastItem marks a final item at the bottom of the recyclerview.
object LastItem
