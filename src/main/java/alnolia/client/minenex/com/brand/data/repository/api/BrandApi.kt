/*
 * Declares Retrofit GET endpoints for brand lists, categories and brand detail in two parallel
 * sets, one under nectar-brands paths and one under cms-api paths, each with an anonymous
 * brand-list call. Every call suspends and returns a Retrofit Response, so callers must check
 * success and body themselves.
 */
package alnolia.client.minenex.com.brand.data.repository.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response
import alnolia.client.minenex.com.brand.data.repository.api.model.BrandDetailMagnoliaResponse
import alnolia.client.minenex.com.brand.data.repository.api.model.BrandDetailResponse
import alnolia.client.minenex.com.brand.data.repository.api.model.BrandsResponse
import alnolia.client.minenex.com.brand.data.repository.api.model.CategoriesResponse

interface BrandApi {

    @GET("/nectar-brands-api/brands")
    suspend fun getBrands(): Response<BrandsResponse>

    @GET("/nectar-brands-api/v1/categories")
    suspend fun getCategories(): Response<CategoriesResponse>

    /**
     * Retrofit inserts brandName into the path segment and URL-encodes it by default.
     */
    @GET("/nectar-brands-api/brands/{brandName}")
    suspend fun getBrandDetail(
        @Path("brandName") brandName: String
    ): Response<BrandDetailResponse>

    @GET("/anonymous-nectar-brands-api/brands/")
    suspend fun getAnonymousBrands(): Response<BrandsResponse>

    @GET("/cms-api/brands")
    suspend fun getBrandsMagnolia(): Response<BrandsResponse>

    @GET("/cms-api/brands/categories")
    suspend fun getCategoriesMagnolia(): Response<CategoriesResponse>

    /**
     * Unlike getBrandDetail, this call uses the singular brand path and returns the Magnolia
     * detail model.
     */
    @GET("/cms-api/brand/{brandName}")
    suspend fun getBrandDetailMagnolia(
        @Path("brandName") brandName: String
    ): Response<BrandDetailMagnoliaResponse>

    @GET("/anonymous-cms-api/brands")
    suspend fun getAnonymousBrandsMagnolia(): Response<BrandsResponse>
}
