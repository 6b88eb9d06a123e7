/**
 * Constant tables pairing five column x positions with five offsets, index by index.
 */
public interface ColumnTable
{
  static final int columnX[]       = {39, 88, 137, 186, 235 };
  static final int columnOffsets[] = {0, 100, 200, 350, 500 };
}
