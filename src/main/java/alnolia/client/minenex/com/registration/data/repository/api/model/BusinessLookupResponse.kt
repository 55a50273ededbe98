/*
 * Holds the business lookup reply as string-keyed maps, nested for businessCategories and flat for
 * businessEmployees.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

data class BusinessLookupResponse(
    val businessCategories: HashMap<String, HashMap<String, String>>,
    val businessEmployees: HashMap<String, String>
)
