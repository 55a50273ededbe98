package alnolia.client.minenex.com.doubleup.domain.usecase.mapper
