/**
 * Singly linked list node holding one x, y point, with m_next starting null.
 */
public final class PathNode
{

    public PathNode(int x, int y) {
        m_next = null;
        m_x = x;
        m_y = y;
    }

    PathNode m_next;
    int m_x;
    int m_y;
}
