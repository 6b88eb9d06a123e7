/**
 * Holds one pair of integer grid coordinates, set by the constructor.
 */
public final class GridCell
{
    int cellX;
    int cellY;

    GridCell(int x, int y)
    {
        this.cellX = x;
        this.cellY = y;
    }
}
