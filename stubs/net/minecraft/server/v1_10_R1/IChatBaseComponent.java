// Stand-in for Minecraft's chat component, read from its JSON form with Gson.
package net.minecraft.server.v1_10_R1;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public interface IChatBaseComponent {

    class ChatSerializer {
        public static IChatBaseComponent a(String json) {
            // Keeps only the text field.
            return new ChatComponentText(new Gson().fromJson(json, JsonObject.class).get("text").getAsString());
        }
    }
}
