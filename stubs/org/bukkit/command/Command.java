// Stand-in for Bukkit's Command, which can't be had here.
package org.bukkit.command;

public class Command {
}
