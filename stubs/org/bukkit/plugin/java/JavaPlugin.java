// Stand-in for Bukkit's JavaPlugin, which can't be had here.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private File dataFolder;

	/**
	 * Bukkit's JavaPlugin has no such method; its plugin loader sets the data folder.
	 */
	public void init(final File dataFolder){ this.dataFolder = dataFolder; }

	public File getDataFolder(){ return dataFolder; }

	public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args){ return false; }
}
