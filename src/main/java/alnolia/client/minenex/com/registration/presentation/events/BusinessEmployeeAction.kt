package alnolia.client.minenex.com.registration.presentation.events

import alnolia.client.minenex.com.registration.domain.model.EmployeeSize

/**
 * Carries an EmployeeSize choice as a UiAction, compared by value as a data class.
 */
data class BusinessEmployeeAction(val employeeSize: EmployeeSize) : UiAction()
