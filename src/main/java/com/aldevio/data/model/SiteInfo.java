/*
 * Empty class with no fields or methods.
 */
package com.aldevio.data.model;

public class SiteInfo {
}
