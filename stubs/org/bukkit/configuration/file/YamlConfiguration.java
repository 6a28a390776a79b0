// Stand-in for Bukkit's YamlConfiguration, which can't be had here. SnakeYAML reads and writes the file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.representer.Representer;

public class YamlConfiguration extends FileConfiguration {

	private static Yaml yaml(){
		final LoaderOptions loader = new LoaderOptions();
		// enchantment keys are written with their class tag
		loader.setTagInspector(tag -> tag.getClassName().equals(Enchantment.class.getName()));
		final DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(new Constructor(loader), new Representer(dumper), dumper, loader);
	}

	public static YamlConfiguration loadConfiguration(final File file){
		final YamlConfiguration config = new YamlConfiguration();
		// Any read error leaves this configuration empty with no message, while Bukkit's
		// loadConfiguration logs each failure other than a missing file.
		try(Reader reader = Files.newBufferedReader(file.toPath())){
			final Map<String, Object> values = yaml().load(reader);
			if(values != null){ config.values.putAll(values); }
		}catch(final IOException e){}
		return config;
	}

	@Override
	public void save(final File file) throws IOException {
		file.getParentFile().mkdirs();
		try(Writer writer = Files.newBufferedWriter(file.toPath())){ yaml().dump(values, writer); }
	}
}
