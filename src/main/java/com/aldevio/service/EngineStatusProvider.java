/*
 * Exposes CatalogLoader's default catalog id and its full list of locale entries through instance
 * methods.
 */
package com.aldevio.service;

import com.aldevio.data.CatalogLoader;
import com.aldevio.model.LocaleEntry;

import java.util.List;

public class EngineStatusProvider {
	public int getLocaleId(){
    	return CatalogLoader.getDefaultCatalogId();
	}
	
    /**
     * 获取所有语音引擎列表信息
     */
    public List<LocaleEntry> getLocales(){
    	return CatalogLoader.loadFullCatalogs();
    }
}
