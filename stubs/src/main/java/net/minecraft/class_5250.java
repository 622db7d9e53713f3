// Stand-in for Minecraft's MutableText: literal or translated content, a formatting and siblings.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
	private static Map<String, String> language;

	public final String content;
	public final boolean translatable;
	public class_124 formatting;
	public final List<class_2561> siblings = new ArrayList<>();

	class_5250(String content, boolean translatable) {
		this.content = content;
		this.translatable = translatable;
	}

	public class_5250 method_27692(class_124 formatting) {
		this.formatting = formatting;
		return this;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(translatable ? translations().getOrDefault(content, content) : content);
		siblings.forEach(sibling -> out.append(sibling.getString()));
		return out.toString();
	}

	/** The en_us language files of the game and the mods on the class path. */
	private static synchronized Map<String, String> translations() {
		if (language == null) {
			language = new HashMap<>();
			host.ClassPath.json("assets").forEach((path, json) -> {
				if (path.endsWith("/lang/en_us.json")) json.keySet().forEach(key -> language.put(key, json.get(key).getAsString()));
			});
		}
		return language;
	}
}
