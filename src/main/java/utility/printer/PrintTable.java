package utility.printer;

import java.util.Vector;

//! 인쇄 및 화면 출력 Table 처리.
public class PrintTable {

	Vector tabPrint;

	//! Corner 및 Side data 값.
	int topLeftCorner = 128;
	/**
	 * The four corner numbers are 1 top-left, 2 top-right, 3 bottom-left and 4 bottom-right. A
	 * corner shared by several cells is stored in each of them, and the copies must stay equal.
	 */
	int topRightCorner = 129;
	int bottomLeftCorner = 130;
	int bottomRightCorner = 131;
	int horizontalLine = 133;
	int verticalLine = 132;
	int leftSide = 134;
	int rightSide = 135;
	int floor = 136;
	int ceiling = 137;
	int cross = 138;
	int space = 32;

	int up = 0;
	int down = 1;
	int left = 2;
	int right = 3;
	int rows, columns;
	int tableWidth;
	int tableHeight;
	// rows and columns count is reduced to 0...(rows-1),0...(columns-1)
	int maxX, maxY;
	TableCell[] cell;

	//! class Table 생성 method.
	/*!
		@param rowHeight: 표의 row별 높이(한줄일때 0).
		@param columnWidth: 표의 Column별 폭(character 갯수).
	*/
	public PrintTable(int[] rowHeight, int[] columnWidth) {
		rows = rowHeight.length;
		columns = columnWidth.length;
		maxX = rows - 1;
		maxY = columns - 1;
		cell = new TableCell[rows * columns];
		int j = 0;
		// Width is one leading border plus each column's width and its right border, so widths
		// {3,4} give 1+4+5 = 10. Height is built the same way from the row heights.
		tableWidth = 1;
		tableHeight = 1;
		for (int i = 0; i < rows; i++) {
			tableHeight++;
			tableHeight += rowHeight[i];
			for (int k = 0; k < columns; k++) {
				if (i == 0) {
					tableWidth++;
					tableWidth += columnWidth[k];
				}
				cell[j] = new TableCell(i, k, rowHeight[i], columnWidth[k]);
				cell[j].upside = horizontalLine;
				cell[j].lowside = horizontalLine;
				cell[j].leftside = verticalLine;
				cell[j].rightside = verticalLine;
				cell[j].corner1 = (i == 0 ? (k == 0 ? topLeftCorner : ceiling) : (k == 0 ? leftSide : cross));
				cell[j].corner2 = (i == 0 ? (k == maxY ? topRightCorner : ceiling) : (k == maxY ? rightSide : cross));
				cell[j].corner3 = (i == maxX ? (k == 0 ? bottomLeftCorner : floor) : (k == 0 ? leftSide : cross));
				cell[j].corner4 = (i == maxX ? (k == maxY ? bottomRightCorner : floor) : (k == maxY ? rightSide : cross));
				j++;
			}
		}
	}


	//! 해당행의 Character 값들을 반환함.
	/*!
		@param i: 원하는 line index(0부터).
		@return int[]: 해당 라인의 character값들.
	*/
	public int[] getLine(int i) {
		// This rebuilds the whole table on every call and returns null past the last line.
		Vector v = getPrint();
		if (i >= v.size())
			return null;
		return (int[])v.elementAt(i);
	}

	//! 표의 폭(character 갯수)을 반환.
	/*!
		\return: 반환값.
	*/
	public int getTableWidth() {
		return tableWidth;
	}

	//! 표를 구성하는 전체 라인수를 반환.
	/*!
		\return: 반환값.
	*/
	public int getLineCount() {
		return getPrint().size();
	}

	//! 표를 구성하는 Character값을 모두 담고 있는 Vector를 반환.
	/*!
		\return: 반환값.
	*/
	public Vector getPrint() {
		Vector v = new Vector();
		for (int i = 0; i < rows; i++) {
			// Each row yields height + 1 lines: its top border, then height inner lines. One
			// bottom-border line closes the table, so the count equals tableHeight. The row height
			// is taken from column 0.
			int maxline = cell[getIndex(i, 0)].height + 1;
			for (int line = 0; line < maxline; line++) {
				int t1[] = new int[tableWidth];
				int jj = 0;
				for (int j = 0; j < columns; j++) {
					TableCell tc = cell[getIndex(i, j)];
					// Only column 0 writes its own left corner or side. Later columns follow the
					// previous cell's right character, so a shared separator is drawn from the
					// left cell.
					if (line == 0) {
						if (j == 0)
							t1[jj++] = tc.corner1;
						for (int k = 1; k <= tc.width; k++)
							t1[jj++] = tc.upside;
						t1[jj++] = tc.corner2;
					} else {
						if (j == 0)
							t1[jj++] = tc.leftside;
						for (int k = 1; k <= tc.width; k++)
							t1[jj++] = space;
						t1[jj++] = tc.rightside;
					}
				}
				v.add(t1);
			}
		}
		int t2[] = new int[tableWidth];
		int jj = 0;
		for (int j = 0; j < columns; j++) {
			int index = getIndex(rows - 1, j);
			if (j == 0)
				t2[jj++] = cell[index].corner3;
			for (int k = 1; k <= cell[index].width; k++)
				t2[jj++] = cell[index].lowside;
			t2[jj++] = cell[index].corner4;
		}
		v.add(t2);

		return v;
	}

	public void test() {
		for (int i = 0; i < cell.length; i++)
			cell[i].printVariable();
	}

	//! 표의 indivisual 혹은 connect cell들을 merge한다.
	/*!
		@param i1,j1,i2,j2: 구성하고자 하는 cell들.
		\sa x is row number(upside 0), y is column(left side 0)
	*/
	public void mergeCell(int i1, int j1, int i2, int j2) {
		// i is the row and j the column; w counts rows apart and h columns apart. Only two cells
		// sharing one edge are merged, and any other pair is ignored.
		if (i1 > maxX || i2 > maxX || j1 > maxY || j2 > maxY)
			return;
		int w = Math.abs(i1 - i2);
		int h = Math.abs(j1 - j2);
		boolean watch_able = (w == 1 && h == 0) || (w == 0 && h == 1);
		if (watch_able) {
			boolean horizontal = false;
			if (w == 0) {
				if (j1 > j2)
					mergeRight(i2, j2);
				else
					mergeRight(i1, j1);
			} else {
				if (i1 > i2)
					mergeLower(i2, j2);
				else
					mergeLower(i1, j1);
			}
		}
	}

	//! 현재 좌표에서 dir 방향(1~9, 5는 현재 위치)에 있는 좌표를 반환한다.
	/*!
		@param point1: current 좌표.
		@param dir: 1,2,3은 윗줄, 7,8,9는 아랫줄, 1,4,7은 왼쪽, 3,6,9는 오른쪽.
	*/
	public int[] point(int[] point1, int dir) {
		int[] point2 = new int[2];
		int i = point1[0];
		int j = point1[1];
		// dir follows a 3x3 grid with 5 in the middle, so (2,3) with dir 9 gives (3,4). The result
		// may lie outside the table.
		point2[0] = ((dir == 1 || dir == 2 || dir == 3) ? i - 1 : ((dir == 7 || dir == 8 || dir == 9) ? i + 1 : i));
		point2[1] = ((dir == 1 || dir == 4 || dir == 7) ? j - 1 : ((dir == 3 || dir == 6 || dir == 9) ? j + 1 : j));
		return point2;
	}

	//! (i, j) cell의 지정된 corner를 공유하는 cell들의 corner를 grade로 변경한다.
	/*!	
		@param i, j: 기준 cell 좌표.
		@param dir: 기준 cell의 corner 번호(1~4).
		@param grade: 새 corner code.
	*/
	public void updateCorner(int i, int j, int dir, int grade) {
		// Every cell touching this corner point holds its own copy, so all copies are rewritten
		// and neighbours outside the table are skipped. For dir 4 of (i,j) the targets are
		// (i+1,j+1).corner1, (i+1,j).corner2, (i,j+1).corner3 and (i,j).corner4.
		int index = i * columns + j;
		int delta[][] = new int[4][2];
		int[] point1 = new int[2];
		point1[0] = i;
		point1[1] = j;
		switch (dir) {
			case 4:
				delta[0] = point(point1, 9);
				delta[1] = point(point1, 8);
				delta[2] = point(point1, 6);
				delta[3] = point(point1, 5);
				break;
			case 1:
				delta[0] = point(point1, 5);
				delta[1] = point(point1, 4);
				delta[2] = point(point1, 2);
				delta[3] = point(point1, 1);
				break;
			case 3:
				delta[0] = point(point1, 8);
				delta[1] = point(point1, 7);
				delta[2] = point(point1, 5);
				delta[3] = point(point1, 4);
				break;
			case 2:
				delta[0] = point(point1, 6);
				delta[1] = point(point1, 5);
				delta[2] = point(point1, 3);
				delta[3] = point(point1, 2);
				break;
		}
		// Only dir 1 to 4 are handled. Any other value leaves every delta at (0,0), so all four
		// corners of cell (0,0) become grade.
		if (delta[0][0] <= maxX && delta[0][1] <= maxY && delta[0][0] >= 0 && delta[0][1] >= 0)
			cell[getIndex(delta[0][0], delta[0][1])].corner1 = grade;
		if (delta[1][0] <= maxX && delta[1][1] <= maxY && delta[1][0] >= 0 && delta[1][1] >= 0)
			cell[getIndex(delta[1][0], delta[1][1])].corner2 = grade;
		if (delta[2][0] <= maxX && delta[2][1] <= maxY && delta[2][0] >= 0 && delta[2][1] >= 0)
			cell[getIndex(delta[2][0], delta[2][1])].corner3 = grade;
		if (delta[3][0] <= maxX && delta[3][1] <= maxY && delta[3][0] >= 0 && delta[3][1] >= 0)
			cell[getIndex(delta[3][0], delta[3][1])].corner4 = grade;
	}

	//! 지정된 row, column좌표의 cell 배열 index를 반환.
	/*!
		@param i: Row 좌표.
		@param j: Colum 좌표.
		@return: cell 배열의 index.
	*/
	public int getIndex(int i, int j) {
		return i * columns + j;
	}

	// merge cell(i+1,j) to cell(i,j)
	//! x, y 좌표 cell을 lowerside로 merge 하고 corner 들을 update 한다.
	/*!
		@param x:x좌표 (table첫째칸:0).
		@param y:y좌표 (table첫째칸:0).
	*/
	public void mergeLower(int x, int y) {
		// The lower cell's upside draws the shared edge, while lowside is drawn only on the last
		// row, so both are cleared.
		int index = getIndex(x, y);
		int index2 = getIndex(x + 1, y);
		cell[index].lowside = space;
		cell[index2].upside = space;
		// The bottom-left corner loses its right arm and the bottom-right its left arm, so a cross
		// becomes rightSide and leftSide. Callers keep x below maxX.
		int t = changeCorner(cell[index].corner3, right);
		int l = changeCorner(cell[index].corner4, left);
		updateCorner(x, y, 3, t);
		updateCorner(x, y, 4, l);
	}

	//! x, y 좌표 cell을 right side로 merge함. 그리고 corner들을 update 한다.
	/*!
		@param x:x좌표 (table첫째칸:0).
		@param y:y좌표 (table첫째칸:0).
	*/
	public void mergeRight(int x, int y) {
		int index = x * columns + y;
		// index + 1 is the right neighbour only while y < maxY, which mergeCell checks.
		int index2 = index + 1;
		// The separator is drawn from this cell's rightside, since a leftside is drawn only in
		// column 0.
		cell[index].rightside = space;
		cell[index2].leftside = space;
		// The top-right corner loses its down arm and the bottom-right its up arm, so a cross
		// becomes floor and ceiling.
		int t = changeCorner(cell[index].corner2, down);
		int l = changeCorner(cell[index].corner4, up);
		updateCorner(x, y, 2, t);
		updateCorner(x, y, 4, l);
	}

	//! corner code grade에서 direction 방향의 선을 제거한 code를 반환한다.
	/*!
		@param grade: corner code.
		@param direction: up, down, left, right 중 하나.
		@return: 변경된 corner code.
	*/
	int changeCorner(int grade, int direction) {
		// For example, a cross (15) with its right arm removed gives 14, which is rightSide.
		boolean b[] = getBoolean(grade);
		b[direction] = false;
		return getCode(b);
	}

	//! 입력된 code값의 각 4자리를 boolean 값으로 반환한다.
	/*!
		@param code:0~15.
		@return: code값의 8,4,2,1자리 값을 각각 도출하여 boolean값으로 도출한다.
	*/
	boolean[] toBoolean(int code) {
		boolean t[] = new boolean[4];
		for (int i = 0; i < 4; i++)
			t[i] = false;
		// Bit order 8, 4, 2, 1 matches the up, down, left, right indexes, so 13 gives {true, true,
		// false, true}: up, down and right.
		t[0] = code >= 8;
		if (code >= 8)
			code -= 8;
		t[1] = code >= 4;
		if (code >= 4)
			code -= 4;
		t[2] = code >= 2;
		if (code >= 2)
			code -= 2;
		t[3] = code > 0;
		return t;
	}

	//! boolean 값 4개로 구성된 값을 code 값으로 반환한다.
	/*!
		@param b[]: code 값을 표현하는 boolean 배열.
		@return: code 값.
	*/
	int toDecimal(boolean b[]) {
		int code = 0;
		code = (b[0] ? 8 : 0) + (b[1] ? 4 : 0) + (b[2] ? 2 : 0) + (b[3] ? 1 : 0);
		return code;
	}

	//! 특정 code의 boolean값 배열을 반환한다.
	/*!
		@param c code값.
		@return: code값의 boolean 표현.
	*/
	boolean[] getBoolean(int c) {
		// Values not listed, including bottomLeftCorner and bottomRightCorner, map to 0, meaning
		// no arms.
		int code = 0;
		switch (c) {
			case 128:		// topLeftCorner
				code = 5;
				break;
			case 129:
				code = 6;   // topRightCorner
				break;
			case 132:
				code = 12;
				break;
			case 133:		// horizontalLine also upside and lowside
				code = 3;
				break;
			case 134: // leftSide
				code = 13;
				break;
			case 135: // rightSide
				code = 14;
				break;
			case 136:
				code = 11;
				break;
			case 137:
				code = 7;
				break;
			case 138:
				code = 15;   // cross
				break;
			case 32:
				code = 0;
				break;
		}
		return toBoolean(code);
	}

	//! 입력한 boolean값들을 code값으로 반환한다.
	/*!
		@return: boolean값들의 code값 표현.
	*/
	int getCode(boolean b1, boolean b2, boolean b3, boolean b4) {
		boolean b[] = new boolean[4];
			b[0] = b1;
			b[1] = b2;
			b[2] = b3;
			b[3] = b4;
		return getCode(b);
	}

	//! boolean들을 표현한 배열을 code값으로 반환한다.
	/*!
		@return: boolean 배열의 code값 표현.
	*/
	int getCode(boolean b[]) {
		// Arm combinations with no symbol, such as a single arm, return 0.
		int code = toDecimal(b);
		switch (code) {
			case 5:
				return topLeftCorner;
			case 6:
				return topRightCorner;
			case 9:		// up and right
				return bottomLeftCorner;
			case 10:	// up and left
				return bottomRightCorner;
			case 7:
				return ceiling;
			case 12:
				return verticalLine;
			case 3:
				return horizontalLine;
			case 13:
				return leftSide;
			case 14:
				return rightSide;
			case 11:
				return floor;
			case 15:
				return cross;
			case 0:
				return space;
		}
		return 0;
	}

	//! 이 method는 Table을 화면에 표시한다.
	/*!
		\return: void.
	*/
	public void printMe() {
		Vector v = getPrint();
		for (int i = 0; i < v.size(); i++) {
			int t1[] = (int[])v.elementAt(i);
			for (int j = 0; j < t1.length; j++) {
				// Codes with no branch here, such as bottomRightCorner or 0, print as "*".
				if (t1[j] == horizontalLine)
					System.out.print("-");
				else if (t1[j] == space)
					System.out.print(" ");
				else if (t1[j] == verticalLine)
					System.out.print("|");
				else if (t1[j] == cross)
					System.out.print("+");
				else if (t1[j] == ceiling)
					System.out.print("T");
				else if (t1[j] == bottomLeftCorner)
					System.out.print("L");
				else if (t1[j] == topLeftCorner)
					System.out.print("F");
				else if (t1[j] == leftSide)
					System.out.print("E");
				else if (t1[j] == floor)
					System.out.print("U");
				else if (t1[j] == topRightCorner)
					System.out.print("7");
				else if (t1[j] == rightSide)
					System.out.print("4");
				else
					System.out.print("*");
			}
			System.out.print("\n");
		}
	}

	/**
	 * x is the row and y the column. width and height count inner characters, without borders.
	 */
	class TableCell {
		int x, y;
		public int corner1, corner2, corner3, corner4;
		public int upside, lowside;
		public int leftside, rightside;
		public int width, height;
		TableCell(int x, int y, int h, int w) {
			this.x = x;
			this.y = y;
			width = w;
			height = h;
		}
		public void printVariable() {
			System.out.println("cell x=" + x + " y=" + y + " w=" + width + " h=" + height);
			System.out.println("\tcorner1=" + corner1 + " upside=" + upside + " corner2=" + corner2);
			System.out.println("\tleft=" + leftside + " right=" + rightside);
			System.out.println("\tcorner3=" + corner3 + " lowside=" + lowside + " corner4=" + corner4 + "\n");
		}
	}
}
