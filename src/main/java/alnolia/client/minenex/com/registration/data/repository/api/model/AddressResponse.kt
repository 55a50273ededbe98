/*
 * Holds one API address: its lines (an empty list by default), nullable identifier codes, and
 * street, building, town and region parts; only postCode can be reassigned.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

import java.util.ArrayList

data class AddressResponse(

        val lines: List<String> = ArrayList<String>(),

        val uprn: String? = "",

        val udprn: String? = "",

        val duns: String?,

        val umrrn: String?,

        val gbgurn: String? = null,

        val street: String?,

        val town: String?,

        var postCode: String?,

        val subBuilding: String?,

        val buildingNumber: String?,

        val buildingName: String?,

        val stateRegion: String?
)
