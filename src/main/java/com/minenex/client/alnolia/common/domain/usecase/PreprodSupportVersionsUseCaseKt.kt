package com.minenex.client.alnolia.common.domain.usecase
