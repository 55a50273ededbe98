/*
 * Holds the business category rows and employee options, with an empty no-argument constructor.
 */
package com.minenex.client.business

data class BusinessDomainData(
    val categories: List<BusinessType>,
    val employees: List<Employee>,

    private val selectedEmployeeSize: Employee? = null,
    private val businessTypeItem: BusinessTypeItem? = null
) {

    constructor() : this(emptyList(),  emptyList())
}
