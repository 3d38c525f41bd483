// Stand-in for Minecraft's tab list packet: header "a" and footer "b", which have no setters.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutPlayerListHeaderFooter {

    private IChatBaseComponent a;
    private IChatBaseComponent b;

    @Override
    public String toString() {
        return "tab list: header " + a + " footer " + b;
    }
}
