package com.minenex.client.common

import alnolia.client.minenex.com.base.utils.DateParser

/**
 * The DateParser that the running component hands to the repositories and mappers that parse the
 * server's ISO dates (offers, balance).
 */
class DateConverter : DateParser
