/*
 * Key/value pair describing an employee-size option.
 */
package alnolia.client.minenex.com.registration.domain.model

data class EmployeeSize(val key: String, val value: String) {
    /**
     * String conversion yields only the value, never the key.
     */
    override fun toString(): String {
        return value
    }
}
