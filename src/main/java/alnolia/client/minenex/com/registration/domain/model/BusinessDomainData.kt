/*
 * Holds business choices: category entries, employee sizes and the current selections, each
 * defaulting to an empty list or null.
 */
package alnolia.client.minenex.com.registration.domain.model

data class BusinessDomainData(
    val categories: List<BusinessType> = emptyList(),
    val employees: List<EmployeeSize> = emptyList(),
    val selectedEmployeeSize: EmployeeSize? = null,
    val businessTypeItem: BusinessTypeItem? = null
)
