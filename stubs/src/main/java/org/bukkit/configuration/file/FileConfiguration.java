/*
 * Stand-in for Bukkit's YAML FileConfiguration: values come from the file, else from the defaults;
 * with copyDefaults(true), save() writes the defaults' missing keys too.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.FileOutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Yaml yaml;
	private final Map<String, Object> data, defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		yaml = new Yaml(options);
		this.file = file;
		try {
			data = read(file.exists() ? new FileInputStream(file) : null);
			this.defaults = read(defaults);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Map<String, Object> read(InputStream in) throws IOException {
		if (in == null) return new LinkedHashMap<String, Object>();
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			Map<String, Object> map = yaml.load(r);
			return map == null ? new LinkedHashMap<String, Object>() : map;
		}
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) return null;
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	public Object get(String path) {
		Object value = find(data, path);
		return value != null ? value : find(defaults, path);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public Options options() {
		return new Options();
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			Object have = to.get(e.getKey());
			if (have == null) to.put(e.getKey(), e.getValue());
			else if (have instanceof Map && e.getValue() instanceof Map)
				merge((Map<String, Object>) e.getValue(), (Map<String, Object>) have);
		}
	}

	/**
	 * Bukkit's save takes the target file and throws a checked IOException; this one always writes
	 * to the file given at construction and wraps failures in UncheckedIOException.
	 */
	public void save() {
		if (copyDefaults) merge(defaults, data);
		file.getParentFile().mkdirs();
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			yaml.dump(data, w);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}
}
