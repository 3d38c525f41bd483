// Stand-in for Minecraft's plain text chat component.
package net.minecraft.server.v1_10_R1;

public class ChatComponentText implements IChatBaseComponent {

    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
