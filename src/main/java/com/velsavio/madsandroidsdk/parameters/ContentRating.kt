/*
 * The highest content rating of the ads that the app accepts.
 */
package com.velsavio.madsandroidsdk.parameters

enum class ContentRating {
    G,
    PG,
    T,
    MA
}
