// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();

	public FileConfiguration(File file, InputStream defaults) {
		this.file = file;
		flatten("", new Yaml().load(defaults), this.defaults);
		try {
			if (file.exists()) flatten("", new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")), values);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	private static void flatten(String path, Object yaml, Map<String, Object> to) {
		if (yaml instanceof Map) ((Map<String, Object>) yaml).forEach((key, value) -> flatten(path + key + ".", value, to));
		else if (yaml != null) to.put(path.substring(0, path.length() - 1), yaml);
	}
	private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public boolean contains(String path) { return get(path) != null; }
	/**
	 * A null value is kept and later saved as null, where Bukkit's set removes the key.
	 */
	public void set(String path, Object value) { values.put(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	/**
	 * This no-argument save writes to the file given at construction; Bukkit's save takes the
	 * target file.
	 */
	public void save() {
		Map<String, Object> yaml = new LinkedHashMap<>();
		values.forEach((path, value) -> {
			String[] keys = path.split("\\.");
			Map<String, Object> map = yaml;
			for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
			map.put(keys[keys.length - 1], value);
		});
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(yaml).getBytes("UTF-8"));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
