// Stand-in for Bukkit's FileConfiguration: a YAML file's values by dotted path, over defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values, defaults;

	public FileConfiguration(File file, InputStream defaults) {
		this.file = file;
		this.defaults = orEmpty(defaults == null ? null : new Yaml().load(defaults));
		try {
			values = orEmpty(file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : null);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	private static Map<String, Object> orEmpty(Map<String, Object> map) { return map == null ? new LinkedHashMap<>() : map; }
	private static Object get(Object map, String path) {
		for (String key : path.split("\\.")) map = map instanceof Map ? ((Map<String, Object>) map).get(key) : null;
		return map;
	}
	private Object get(String path) {
		Object value = get(values, path);
		return value != null ? value : get(defaults, path);
	}
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public boolean contains(String path) { return get(path) != null; }
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = values;
		for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], value);
	}
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) merge(values, defaults); }
	private static void merge(Map<String, Object> to, Map<String, Object> from) {
		from.forEach((key, value) -> {
			if (to.get(key) instanceof Map && value instanceof Map) merge((Map<String, Object>) to.get(key), (Map<String, Object>) value);
			else to.putIfAbsent(key, value);
		});
	}
	public void save() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml(options).dump(values).getBytes("UTF-8"));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
