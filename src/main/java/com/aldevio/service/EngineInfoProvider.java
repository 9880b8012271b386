/*
 * Hands back the JSON that LocaleJsonLoader loads for a given catalog id.
 */
package com.aldevio.service;

import com.aldevio.data.LocaleJsonLoader;

import org.json.JSONObject;

public class EngineInfoProvider {
	public JSONObject getSitesJson(int catalogId){
		return LocaleJsonLoader.loadLocaleJson(catalogId);
	}
}
