/*
 * Mutable record of an address, its content and a creation-time string, with id defaulting to
 * AppConstants.NO_ID.
 */
package com.aldevio.data.model;

import com.aldevio.data.AppConstants;

public class RemoteDataRecord {
    public long id = AppConstants.NO_ID;
    public String url;
    public String content;
    public String createTime;
}
