/*
 * A single-method contract that maps a typed query to a results address.
 */
package com.pelrevan;

/**
 * Turns a typed keyword into the address of a search results page.
 */
public interface SearchUrlBuilder
{
    String getSearchUrl(String query);
}
