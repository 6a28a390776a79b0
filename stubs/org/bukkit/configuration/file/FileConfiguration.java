// Stand-in for Bukkit's FileConfiguration, which can't be had here. Keys are used as given, with no path splitting.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public Object get(final String key){ return values.get(key); }

	public String getString(final String key){
		final Object value = values.get(key);
		return value == null ? null : value.toString();
	}

	public int getInt(final String key){
		final Object value = values.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void set(final String key, final Object value){ values.put(key, value); }

	public abstract void save(File file) throws IOException;
}
