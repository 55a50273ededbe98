package alnolia.client.minenex.com.registration.data.repository.api.model.mapper

import com.minenex.client.business.BusinessDomainData
import com.minenex.client.business.BusinessType
import com.minenex.client.business.BusinessTypeHeader
import com.minenex.client.business.BusinessTypeItem
import com.minenex.client.business.Employee
import alnolia.client.minenex.com.registration.data.repository.api.model.BusinessLookupResponse

class BusinessDataMapper {

    fun map(dto: BusinessLookupResponse): BusinessDomainData {
        // Headers and items share one list of BusinessType rows. Each header is followed
        // directly by its own items, e.g. categories {A: [x, y], B: []} give [Header(A), Item(x),
        // Item(y), Header(B)].
        val businessTypeItems = mutableListOf<BusinessType>()
        // A category with no items still adds its header.
        dto.businessCategories.forEach { (headerTitle, typeItems) ->
            businessTypeItems.add(BusinessTypeHeader(headerTitle))

            // Every mapped item starts with false as its third argument.
            val mappedItems = typeItems.map { (typeItemKey, typeItemValue) ->
                BusinessTypeItem(typeItemKey, typeItemValue, false)
            }
            businessTypeItems += mappedItems
        }

        val employeeItems = dto.businessEmployees.map { (key, displayValue) ->
            Employee(key, displayValue)
        }

        return BusinessDomainData(businessTypeItems, employeeItems)
    }
}
