// Stand-in for Bukkit's CommandSender, which can't be had here.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
