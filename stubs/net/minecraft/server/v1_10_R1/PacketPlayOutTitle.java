// Stand-in for Minecraft's title packet: a title, a subtitle, or the fade-in, stay and fade-out times.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutTitle {

    public enum EnumTitleAction {
        /**
         * Lacks the real CLEAR and RESET actions.
         */
        TITLE, SUBTITLE, TIMES
    }

    private final EnumTitleAction action;
    private final IChatBaseComponent text;
    private int fadeIn, stay, fadeOut;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
        this.action = action;
        this.text = text;
    }

    public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
        this(EnumTitleAction.TIMES, null);
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    @Override
    public String toString() {
        if (action == EnumTitleAction.TIMES)
            return "title times: " + fadeIn + "/" + stay + "/" + fadeOut;
        return action.name().toLowerCase() + ": " + text;
    }
}
