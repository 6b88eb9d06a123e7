public final class Bullet
{
    int lifetime = 8;
    GameModel owner;
    int x;
    int y;
    int frameIndex;
    int hitTop;
    public boolean alive;
    public Bullet(GameModel engine, int x, int y)
    {
        this.owner = engine;
        this.x = x;
        this.y = y;
        frameIndex = owner.canvas.pickFrame(lifetime);
        alive = true;
        // hitTop is always 20 pixels above the spawn y.
        hitTop =  y - 20;
    }
}
