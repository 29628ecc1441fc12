// Stand-in for the Minecraft server's IChatBaseComponent.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
	String getText();

	class ChatSerializer {
		/**
		 * Keeps only the "text" key, unlike the server's parser, which builds a full styled
		 * component.
		 */
		public static IChatBaseComponent a(String json) {
			String text = new Yaml().<Map<String, String>>load(json).get("text");
			return () -> text;
		}
	}
}
