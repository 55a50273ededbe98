/*
 * Holds one generic pod body as a flat, immutable record of display text, image and icon URLs with
 * light and dark colours, tracker progress and state, and string lists, all set once through the
 * constructor.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

import com.minenex.client.feedback.ColorTheme
import alnolia.client.minenex.com.campaign.domain.model.PodState
import alnolia.client.minenex.com.campaign.domain.model.TrackerType
import com.minenex.client.identity3.GenericPod
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every property, and the lists are compared by
 * content; the three tracker unit counts are non-null Ints, so each must always be given a number.
 */
data class GenericPodBodyEntity(
  val id: String,
  val eventId: String,
  val accessibilityText: String?,
  val title: String,
  val subtitle: String,
  val subtitleAlignment: String,
  val imageUrl: String,
  val theme: String,
  val progressBarColorTheme: String?,
  val progressBarIndicatorTheme: String?,
  val trackerSubtitle: String?,
  val trackerDescription: String?,
  val trackerCompletedUnits: Int,
  val trackerTargetUnits: Int,
  val trackerTotPoints: Int,
  val trackerEndDate: Date?,
  val trackerTheme: ColorTheme?,
  val trackerType: TrackerType?,
  val trackerState: PodState?,
  val leftIconUrl: String?,
  val leftIconLightColor: String?,
  val leftIconDarkColor: String?,
  val rightIconUrl: String?,
  val rightIconLightColor: String?,
  val rightIconDarkColor: String?,
  val offerImageUrls: List<String>,
  val subtitleStyles: List<String>,
  val challengeStates: List<String>,
  val bodyType: GenericPod.BodyType,
  val progress: Double?,
  val objective: Double?,
  val cta: String?,
  val description: String?,
  val endDate: String?,
  val ctaTheme: String
)
